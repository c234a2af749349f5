package com.dordedor.zigzag.graphql.api.type;

/**
 * Category of a user notification (GetUserNotificationListQuery). The app names no category
 * anywhere, so this keeps the raw value the server sends instead of a fixed set of constants:
 * safeValueOf() wraps it and rawValue() gives it back unchanged.
 */
public final class Category {
  private final String rawValue;

  private Category(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static Category safeValueOf(String rawValue) {
    if (rawValue == null) {
      throw new NullPointerException("rawValue == null");
    }
    return new Category(rawValue);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    return o instanceof Category && ((Category) o).rawValue.equals(rawValue);
  }

  @Override
  public int hashCode() {
    return rawValue.hashCode();
  }

  @Override
  public String toString() {
    return rawValue;
  }
}
