package app.components;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import app.compose.ComposeCallsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The permission-readiness card's button label: the fixed "권한 확인". */
public final class ActionButtonContent implements Function3<RowScope, Composer, Integer, Unit> {
    @Override
    public final Unit invoke(RowScope rowScope, Composer composer, Integer changed) {
        // Same skip test as the other button labels: bit 0 clear, bit 4 set and the composer
        // skipping. The label text is fixed.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeCallsKt.text("권한 확인", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 0, 0, 131070, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
