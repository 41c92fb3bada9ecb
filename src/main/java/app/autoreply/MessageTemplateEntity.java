/*
 * Immutable row of message_template whose seven fields EntityBinder binds in column order, with
 * value equality, hashing and a readable dump over all of them.
 */
package app.autoreply;

public final class MessageTemplateEntity {
    public MessageTemplateEntity(long id, String title, String body,
            String imageUri, boolean isDefault, long sortOrder,
            long createdAtMillis) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.imageUri = imageUri;
        this.isDefault = isDefault;
        this.sortOrder = sortOrder;
        this.createdAtMillis = createdAtMillis;
    }

    public final long id;
    public final String title;
    public final String body;
    public final String imageUri;
    public final boolean isDefault;
    public final long sortOrder;
    public final long createdAtMillis;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MessageTemplateEntity)) return false;
        MessageTemplateEntity that = (MessageTemplateEntity) other;
        // Strings compare through Objects.equals, so two null titles or bodies count as equal
        // here, unlike in hashCode.
        return id == that.id &&
               java.util.Objects.equals(title, that.title) &&
               java.util.Objects.equals(body, that.body) &&
               java.util.Objects.equals(imageUri, that.imageUri) &&
               isDefault == that.isDefault &&
               sortOrder == that.sortOrder &&
               createdAtMillis == that.createdAtMillis;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold: for id 1, result starts at 1, and the title step gives 31 +
        // title.hashCode().
        int result = Long.hashCode(id);
        // title and body must be non-null, since they are hashed directly; only imageUri, which
        // EntityBinder may bind as NULL, maps null to 0.
        result = 31 * result + title.hashCode();
        result = 31 * result + body.hashCode();
        result = 31 * result + (imageUri == null ? 0 : imageUri.hashCode());
        result = 31 * result + Boolean.hashCode(isDefault);
        result = 31 * result + Long.hashCode(sortOrder);
        result = 31 * result + Long.hashCode(createdAtMillis);
        return result;
    }

    @Override
    public String toString() {
        return "MessageTemplateEntity(id=" + id + ", title=" + title + ", body=" + body + ", imageUri=" + imageUri
                + ", isDefault=" + isDefault + ", sortOrder=" + sortOrder + ", createdAtMillis=" + createdAtMillis + ")";
    }

}
