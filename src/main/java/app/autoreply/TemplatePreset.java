/*
 * Immutable preset pairing a key with a title and body, compared, hashed and printed by all three
 * fields.
 */
package app.autoreply;

public final class TemplatePreset {
    public TemplatePreset(String key, String title, String body) {
        this.key = key;
        this.title = title;
        this.body = body;
    }

    public final String key;
    public final String title;
    public final String body;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TemplatePreset)) return false;
        TemplatePreset that = (TemplatePreset) other;
        return java.util.Objects.equals(key, that.key) &&
               java.util.Objects.equals(title, that.title) &&
               java.util.Objects.equals(body, that.body);
    }

    @Override
    public int hashCode() {
        // All three fields must be non-null here because they are hashed directly, though equals
        // accepts nulls through Objects.equals.
        int result = key.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + body.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "TemplatePreset(key=" + key + ", title=" + title + ", body=" + body + ")";
    }

}
