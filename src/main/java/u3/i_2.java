package u3;

import java.util.Comparator;
import java.util.Map;

public final class i_2 implements Comparator {

    public final int a;

    public i_2(int kind) {
        this.a = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Kinds 0 and 1 both order map entries by Integer key; 2 and any other value order j_2 and
        // l_2 by their field a, so a mismatched kind throws ClassCastException.
        switch (this.a) {
            case 0:
                return y5.a_2.r(
                        (Integer) ((Map.Entry) a).getKey(),
                        (Integer) ((Map.Entry) b).getKey());
            case 1:
                return y5.a_2.r(
                        (Integer) ((Map.Entry) a).getKey(),
                        (Integer) ((Map.Entry) b).getKey());
            case 2:
                return y5.a_2.r(
                        ((j_2) a).a, ((j_2) b).a);
            default:
                return y5.a_2.r(
                        ((l_2) a).a, ((l_2) b).a);
        }
    }
}
