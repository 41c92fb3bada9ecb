package u3;

import androidx.room.util.TableInfo;

import java.util.Comparator;
import java.util.Map;

/**
 * A raw Comparator, so one class serves map entries, columns and indices; the caller must pick the
 * kind that matches the elements sorted.
 */
public final class SchemaSortComparator implements Comparator {

    public final int kind;

    public SchemaSortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Kinds 0 and 1 both order map entries by Integer key; 2 and any other value order TableInfo
        // columns and indices by name, so a mismatched kind throws ClassCastException.
        switch (this.kind) {
            case 0:
                return kotlin.comparisons.ComparisonsKt.compareValues(
                        (Integer) ((Map.Entry) a).getKey(),
                        (Integer) ((Map.Entry) b).getKey());
            // Same as kind 0; compareValues puts a null key before any other.
            case 1:
                return kotlin.comparisons.ComparisonsKt.compareValues(
                        (Integer) ((Map.Entry) a).getKey(),
                        (Integer) ((Map.Entry) b).getKey());
            // Kind 2 compares Column names; a null name sorts first.
            case 2:
                return kotlin.comparisons.ComparisonsKt.compareValues(
                        ((TableInfo.Column) a).name, ((TableInfo.Column) b).name);
            default:
                return kotlin.comparisons.ComparisonsKt.compareValues(
                        ((TableInfo.Index) a).name, ((TableInfo.Index) b).name);
        }
    }
}
