/*
 * Wraps the ids of the notifications to mark as read and serializes them as one list variable.
 * Only the list itself is checked for null, not the ids inside it. The reference is kept as
 * passed, so a later change the caller makes to the list shows up in what marshal writes.
 */
package com.dordedor.zigzag.graphql.api.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/**
 * MarkUserNotificationAsReadInput of MarkUserNotificationAsReadMutation; the id list as
 * data.model.MarkUserNotificationAsReadInput sends it.
 */
public final class MarkUserNotificationAsReadInput2 implements InputType {
  private final List<String> notificationIdList;

  public MarkUserNotificationAsReadInput2(List<String> notificationIdList) {
    this.notificationIdList = Utils.checkNotNull(notificationIdList, "notificationIdList == null");
  }

  public List<String> notificationIdList() {
    return notificationIdList;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeList("notificationIdList", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // Ids are written one by one in list order, duplicates included; an empty list still
            // writes the key with an empty list.
            for (String id : notificationIdList) {
              listItemWriter.writeString(id);
            }
          }
        });
      }
    };
  }
}
