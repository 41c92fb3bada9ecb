/*
 * Builds the onboarding permission list once in a static initializer and renders it with Compose.
 * Four path icons are created when their holder fields are null and then stored in those fields; a
 * fifth icon comes from the library's outlined Call icon. These are paired with Korean titles and
 * descriptions in the five-item PERMISSION_ITEMS list. OnboardingScreen remembers a
 * multiple-permission request launcher whose result callback wraps onFinished. It then draws a
 * full-size surface whose content receives that launcher and onFinished. PermissionItemRow draws
 * one item as an icon box beside a title/description column, and both composables follow the
 * start-group, skip-or-run, end-group and register-restart sequence.
 */
package app.permission;

import app.compose.ComposeCallsKt;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.CallKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class PermissionScreen {
    /**
     * Holds five items in this order: phone state, call log, SMS, notifications and battery
     * optimization. The static initializer assigns it once.
     */
    public static final List PERMISSION_ITEMS;

    /** The icons' holder fields: each icon is built on first use. */
    static ImageVector phoneInTalkIcon, smsIcon, notificationsIcon, batteryIcon;

    // Each icon is built once and cached in its holder field.
    static {
        // Each path icon follows the same steps: read the holder, build from path commands when it
        // is null, then write the result back. Relative commands offset from the current point,
        // and close() ends each subpath.
        ImageVector phoneInTalk = phoneInTalkIcon;
        if (phoneInTalk == null) {
            ImageVector.Builder builder = ComposeCallsKt.iconBuilder("Outlined.PhoneInTalk");
            SolidColor fill = ComposeCallsKt.blackFill();
            PathBuilder path = new PathBuilder();
            path.moveTo(15.0F, 12.0F);
            path.horizontalLineToRelative(2.0F);
            path.curveToRelative(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
            path.verticalLineToRelative(2.0F);
            path.curveToRelative(1.66F, 0.0F, 3.0F, 1.34F, 3.0F, 3.0F);
            path.close();
            path.moveTo(19.0F, 12.0F);
            path.horizontalLineToRelative(2.0F);
            path.curveToRelative(0.0F, -4.97F, -4.03F, -9.0F, -9.0F, -9.0F);
            path.verticalLineToRelative(2.0F);
            path.curveToRelative(3.87F, 0.0F, 7.0F, 3.13F, 7.0F, 7.0F);
            path.close();
            path.moveTo(20.0F, 15.5F);
            path.curveToRelative(-1.25F, 0.0F, -2.45F, -0.2F, -3.57F, -0.57F);
            path.curveToRelative(-0.1F, -0.03F, -0.21F, -0.05F, -0.31F, -0.05F);
            path.curveToRelative(-0.26F, 0.0F, -0.51F, 0.1F, -0.71F, 0.29F);
            path.lineToRelative(-2.2F, 2.2F);
            path.curveToRelative(-2.83F, -1.44F, -5.15F, -3.75F, -6.59F, -6.59F);
            path.lineToRelative(2.2F, -2.21F);
            path.curveToRelative(0.28F, -0.26F, 0.36F, -0.65F, 0.25F, -1.0F);
            path.curveTo(8.7F, 6.45F, 8.5F, 5.25F, 8.5F, 4.0F);
            path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            path.lineTo(4.0F, 3.0F);
            path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
            path.curveToRelative(0.0F, 9.39F, 7.61F, 17.0F, 17.0F, 17.0F);
            path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.verticalLineToRelative(-3.5F);
            path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            path.close();
            path.moveTo(5.03F, 5.0F);
            path.horizontalLineToRelative(1.5F);
            path.curveToRelative(0.07F, 0.88F, 0.22F, 1.75F, 0.45F, 2.58F);
            path.lineToRelative(-1.2F, 1.21F);
            path.curveToRelative(-0.4F, -1.21F, -0.66F, -2.47F, -0.75F, -3.79F);
            path.close();
            path.moveTo(19.0F, 18.97F);
            path.curveToRelative(-1.32F, -0.09F, -2.6F, -0.35F, -3.8F, -0.76F);
            path.lineToRelative(1.2F, -1.2F);
            path.curveToRelative(0.85F, 0.24F, 1.72F, 0.39F, 2.6F, 0.45F);
            path.verticalLineToRelative(1.51F);
            path.close();
            // All subpaths are added as one path with a single fill, so overlapping subpaths are
            // combined by that one fill.
            ComposeCallsKt.addPath(builder, path.getNodes(), fill);
            phoneInTalk = builder.build();
            phoneInTalkIcon = phoneInTalk;
        }
        PermissionItem phoneState = new PermissionItem(phoneInTalk, "전화 상태",
                "통화가 끝나는 순간을 감지합니다");
        // Comes straight from the icon library, so it has no holder field and is not cached here.
        ImageVector callLogIcon = CallKt.getCall(Icons.Outlined.INSTANCE);
        PermissionItem callLog = new PermissionItem(callLogIcon, "통화 기록",
                "방금 통화한 번호를 확인합니다");
        // The local variable shadows the static field of the same name, so the write-back must use
        // the class-qualified name.
        ImageVector smsIcon = PermissionScreen.smsIcon;
        if (smsIcon == null) {
            ImageVector.Builder builder = ComposeCallsKt.iconBuilder("Outlined.Sms");
            SolidColor fill = ComposeCallsKt.blackFill();
            PathBuilder path = new PathBuilder();
            path.moveTo(20.0F, 2.0F);
            path.lineTo(4.0F, 2.0F);
            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.verticalLineToRelative(18.0F);
            path.lineToRelative(4.0F, -4.0F);
            path.horizontalLineToRelative(14.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.lineTo(22.0F, 4.0F);
            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.close();
            path.moveTo(20.0F, 16.0F);
            path.lineTo(5.17F, 16.0F);
            path.lineTo(4.0F, 17.17F);
            path.lineTo(4.0F, 4.0F);
            path.horizontalLineToRelative(16.0F);
            path.verticalLineToRelative(12.0F);
            path.close();
            path.moveTo(7.0F, 9.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(2.0F);
            path.lineTo(7.0F, 11.0F);
            path.close();
            path.moveTo(15.0F, 9.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(-2.0F);
            path.close();
            path.moveTo(11.0F, 9.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(-2.0F);
            path.close();
            ComposeCallsKt.addPath(builder, path.getNodes(), fill);
            smsIcon = builder.build();
            PermissionScreen.smsIcon = smsIcon;
        }
        PermissionItem sms = new PermissionItem(smsIcon, "SMS 발송",
                "내 번호로 메시지를 보냅니다");
        // Two different fields hold two different icons, so each null check must use its
        // own field.
        ImageVector notificationsIcon = PermissionScreen.notificationsIcon;
        if (notificationsIcon == null) {
            ImageVector.Builder builder = ComposeCallsKt.iconBuilder("Outlined.Notifications");
            SolidColor fill = ComposeCallsKt.blackFill();
            PathBuilder path = new PathBuilder();
            path.moveTo(12.0F, 22.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.horizontalLineToRelative(-4.0F);
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.close();
            path.moveTo(18.0F, 16.0F);
            path.verticalLineToRelative(-5.0F);
            path.curveToRelative(0.0F, -3.07F, -1.63F, -5.64F, -4.5F, -6.32F);
            path.lineTo(13.5F, 4.0F);
            path.curveToRelative(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
            // Mirrors the previous curve's second control point, as in the SVG relative
            // smooth-curve command, so only one control point and the end point are given.
            path.reflectiveCurveToRelative(-1.5F, 0.67F, -1.5F, 1.5F);
            path.verticalLineToRelative(0.68F);
            path.curveTo(7.64F, 5.36F, 6.0F, 7.92F, 6.0F, 11.0F);
            path.verticalLineToRelative(5.0F);
            path.lineToRelative(-2.0F, 2.0F);
            path.verticalLineToRelative(1.0F);
            path.horizontalLineToRelative(16.0F);
            path.verticalLineToRelative(-1.0F);
            path.lineToRelative(-2.0F, -2.0F);
            path.close();
            path.moveTo(16.0F, 17.0F);
            path.lineTo(8.0F, 17.0F);
            path.verticalLineToRelative(-6.0F);
            path.curveToRelative(0.0F, -2.48F, 1.51F, -4.5F, 4.0F, -4.5F);
            path.reflectiveCurveToRelative(4.0F, 2.02F, 4.0F, 4.5F);
            path.verticalLineToRelative(6.0F);
            path.close();
            ComposeCallsKt.addPath(builder, path.getNodes(), fill);
            notificationsIcon = builder.build();
            PermissionScreen.notificationsIcon = notificationsIcon;
        }
        PermissionItem notifications = new PermissionItem(notificationsIcon, "알림",
                "발송 결과와 취소 버튼을 알려드립니다");
        // This holder is separate from the notifications icon.
        ImageVector batteryIcon = PermissionScreen.batteryIcon;
        if (batteryIcon == null) {
            ImageVector.Builder builder = ComposeCallsKt.iconBuilder("Outlined.BatteryChargingFull");
            SolidColor fill = ComposeCallsKt.blackFill();
            PathBuilder path = new PathBuilder();
            path.moveTo(15.67F, 4.0F);
            path.horizontalLineTo(14.0F);
            path.verticalLineTo(2.0F);
            path.horizontalLineToRelative(-4.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineTo(8.33F);
            path.curveTo(7.6F, 4.0F, 7.0F, 4.6F, 7.0F, 5.33F);
            path.verticalLineToRelative(15.33F);
            path.curveTo(7.0F, 21.4F, 7.6F, 22.0F, 8.33F, 22.0F);
            path.horizontalLineToRelative(7.33F);
            path.curveToRelative(0.74F, 0.0F, 1.34F, -0.6F, 1.34F, -1.33F);
            path.verticalLineTo(5.33F);
            path.curveTo(17.0F, 4.6F, 16.4F, 4.0F, 15.67F, 4.0F);
            path.close();
            path.moveTo(11.0F, 20.0F);
            path.verticalLineToRelative(-5.5F);
            path.horizontalLineTo(9.0F);
            path.lineTo(13.0F, 7.0F);
            path.verticalLineToRelative(5.5F);
            path.horizontalLineToRelative(2.0F);
            path.lineTo(11.0F, 20.0F);
            path.close();
            ComposeCallsKt.addPath(builder, path.getNodes(), fill);
            batteryIcon = builder.build();
            PermissionScreen.batteryIcon = batteryIcon;
        }
        // Array order becomes list order. The battery item is built inline rather than held in a
        // local like the other four.
        PERMISSION_ITEMS = CollectionsKt.listOf(new PermissionItem[]{phoneState, callLog, sms, notifications,
                new PermissionItem(batteryIcon, "배터리 최적화 해제",
                "절전으로 발송이 늦지 않게 (상태 탭에서 설정)")});
    }

    /**
     * Shows the onboarding screen; onFinished runs once the permission request returns or "시작하기"
     * is tapped. The caller must pass a non-null onFinished, which is checked on entry.
     */
    public static final void OnboardingScreen(Function0 onFinished, Modifier modifier, Composer composer, int changed) {
        // Fails at once on a null argument, before any composer group is opened.
        Intrinsics.checkNotNullParameter(onFinished, "onFinished");
        // Must be matched by the endRestartGroup call below on both the skip and run branches.
        composer.startRestartGroup(-652094643);
        // If bits 6 of changed are clear, the call asks whether onFinished changed: 4 means
        // changed and 2 means same. Bit 0x30 is always set for modifier. For example, changed=0
        // with the same onFinished gives 0x32, and 0x32&0x13 = 0x12, so the body may skip. A new
        // onFinished gives 0x34, and 0x34&0x13 = 0x10, so the body runs.
        int dirty = ((changed & 6) == 0 ? (composer.changedInstance(onFinished) ? 4 : 2) | changed : changed) | 0x30;
        // The body is skipped only when the masked bits equal 0x12 (bit 0x10 and bit 2 set, bit 1
        // clear) and composer.getSkipping() agrees.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Requests several runtime permissions in one launch and reports back a map from
            // permission name to whether it was granted.
            ActivityResultContracts.RequestMultiplePermissions contract = new ActivityResultContracts.RequestMultiplePermissions();
            // The result callback is remembered and recreated only when onFinished changes.
            composer.startReplaceGroup(608128101);
            // Set when the onFinished bits read 4, meaning it changed. For example, 0x34&0xe = 4.
            int invalid = (dirty & 0xe) == 4 ? 1 : 0;
            Object cached = composer.rememberedValue();
            // The callback is also rebuilt when the slot still holds the Composer.Companion.getEmpty() sentinel, which
            // is the case on first use.
            if (invalid != 0 || cached == Composer.Companion.getEmpty()) {
                // Built with 0 and onFinished and stored in the slot, so later recompositions
                // reuse the same instance until onFinished changes.
                cached = new PermissionResultCallback(0, onFinished);
                composer.updateRememberedValue(cached);
            }
            Function1 onResult = (Function1) cached;
            // Closes the replace group opened just above. The start and end must stay paired.
            composer.endReplaceGroup();
            // Keeps one launcher across recompositions, registered with the activity result
            // registry. onResult is the callback that receives the permission map.
            ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 0);
            // Fills the whole screen with the surface at fraction 1 and uses the background color
            // read from the composer. The content lambda is remembered under its key and built
            // from the launcher and onFinished, so the content can start the request and finish
            // directly.
            PermissionCallsKt.surface(SizeKt.fillMaxSize(Modifier.Companion, 1f), null, PermissionCallsKt.backgroundColor(composer, 0), 0L, 0.0F, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1681840978, true, new OnboardingContent(launcher, onFinished), composer, 54), 12582912, 122, composer, 0);
            // modifier is replaced only on this branch; a skipped call keeps the caller's value
            // for the restart below.
            modifier = Modifier.Companion;
        }
        // A non-null scope receives OnboardingScreenRestart, built from the original changed, 0,
        // onFinished and modifier. The runtime uses it to rerun only this group.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OnboardingScreenRestart(changed, 0, onFinished, modifier));
        }
    }

    /**
     * Renders one PermissionItem as a row. Its only tracked input is item, and it follows the same
     * restart-group sequence as OnboardingScreen.
     */
    public static final void PermissionItemRow(PermissionItem item, Composer composer, int changed) {
        composer.startRestartGroup(98955006);
        // changed(item) adds 4 when item changed and 2 when not, and only bits 3 are tested. For
        // example, changed=0 with an unchanged item gives 2, which may skip. A changed item gives
        // 4&3 = 0, so the body runs.
        if (((changed | (composer.changed(item) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Row: icon in a rounded box, then a column with title and description.
            MeasurePolicy rowArrangement = RowKt.rowMeasurePolicy(ComposeCallsKt.spacedBy(14), Alignment.Companion.getCenterVertically(), composer, 54);
            // Folds the 64-bit composite key hash into an int, which later becomes the node's key
            // when it differs from the stored value.
            int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            // Resolves any composed modifier elements against the current composition before the
            // modifier is set on the node.
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, companion);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Opens the row node. The icon box and the column nodes below open inside it, and each
            // open is closed by one endNode().
            composer.startReusableNode();
            // The node is created while inserting and reused otherwise; both branches must stay
            // paired with the endNode() closes below.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCallsKt.set(rowArrangement, composer, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCallsKt.set(localMap, composer, setLocalMap);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key is written while inserting or when the stored value no longer matches, so an
            // unchanged key is never rewritten.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                composer.updateRememberedValue(rowKey);
                        // Stores the new key in the slot and then applies it to the node through
                        // the composite-key setter.
                        composer.apply(rowKey, setCompositeKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeCallsKt.set(rowModifier, composer, setModifier);
            // The icon sits in a box of size 40 with a primary-container background and corner
            // radius 12. The box centers its child without passing its minimum constraints down.
            Modifier iconBoxSize = ComposeCallsKt.size(companion, 40);
            ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
            Modifier iconBoxModifier = ComposeCallsKt.background(iconBoxSize, PermissionCallsKt.primaryContainer(composer, 0), PermissionCallsKt.roundedCornerShape(12));
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, iconBoxModifier);
            // Opens the box node with the same shared constructor and node setters that the row
            // uses.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeCallsKt.set(boxMeasurePolicy, composer, setMeasurePolicy);
            ComposeCallsKt.set(boxLocalMap, composer, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                composer.updateRememberedValue(boxKey);
                        composer.apply(boxKey, setCompositeKey);
            }
            ComposeCallsKt.set(boxModifier, composer, setModifier);
            ImageVector icon = item.icon;
            long iconTint = PermissionCallsKt.onPrimaryContainer(composer, 0);
            // A null content description leaves the icon without a spoken label; it is drawn at
            // size 20 with the on-primary-container tint.
            ComposeCallsKt.icon(icon, null, ComposeCallsKt.size(companion, 20), iconTint, composer, 432, 0);
            // Closes the box node, so the column opened next becomes the row's second child rather
            // than a child of the box.
            composer.endNode();
            // Stacks the title and description with spacing 2, aligned to the start edge.
            MeasurePolicy arrangement = ColumnKt.columnMeasurePolicy(ComposeCallsKt.spacedBy(2), Alignment.Companion.getStart(), composer, 6);
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeCallsKt.set(arrangement, composer, setMeasurePolicy);
            ComposeCallsKt.set(columnLocalMap, composer, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                composer.updateRememberedValue(columnKey);
                        composer.apply(columnKey, setCompositeKey);
            }
            ComposeCallsKt.set(columnModifier, composer, setModifier);
            String title = item.title;
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleSmall();
            FontWeight titleWeight = FontWeight.Companion.getSemiBold();
            // The title uses the titleSmall style with SemiBold weight and the on-surface color.
            ComposeCallsKt.text(title, null, PermissionCallsKt.onSurface(composer, 0), 0L, titleWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, 196608, 0, 65498, composer, 0, 0);
            String description = item.description;
            TextStyle descriptionStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelMedium();
            // The description uses the labelMedium style with the on-surface-variant color and
            // keeps the style's own weight.
            ComposeCallsKt.text(description, null, ComposeCallsKt.onSurfaceVariant(composer, 0), 0L, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, 0, 0, 65530, composer, 0, 0);
            // Closes the column first, then the row on the next line. Swapping these would
            // misattach later nodes.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-registers this row with the same changed value and item, so a restart redraws it
            // from that item.
            scope.updateScope(new PermissionItemRowRestart(changed, 0, item));
        }
    }
}
