/*
 * Column group keyed by a required group id, with nullable brand chip sections, header, integer
 * column limit and float column count.
 */
package app.ui;

import com.dordedor.zigzag.paris.element.HeaderElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ColumnGroupItem {
    @Nullable
    List<BrandChipSection> getSections();

    @Nullable
    Integer getColumnLimit();

    @Nullable
    Float getColumnCount();

    @NotNull
    String getGroupId();

    @Nullable
    HeaderElement getHeader();
}
