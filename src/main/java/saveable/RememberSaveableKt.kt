package saveable

import app.callback.Function2Type
import app.callback.ResultCallback
import app.callback.RunnableAction
import app.callflow.ui.MultiOpFunction
import app.compose.Composer
import app.compose.Composer2
import app.compose.EffectRunner
import app.db.query.InsertLambda
import app.permission.SaverAdapter
import app.saver.SaverWrapper
import java.util.Arrays

@JvmField
val defaultSaver: SaverWrapper = SaverWrapper(19, MultiOpFunction(11), InsertLambda(17))

fun unsaveableMessage(message: Any?): String {
    return message.toString() + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
}

fun makeSaver(save: Function2Type, restore: ResultCallback): SaverWrapper {
    return SaverWrapper(19, SaverAdapter(save), restore)
}

@Suppress("UNCHECKED_CAST")
fun rememberSaveable(createInputs: Array<Any?>, createSaver: Saver<Any?, Any?>?, createInit: RunnableAction, composer: Composer2, changed: Int, changed2: Int): Any? {
    // When bit 2 of changed2 is set, the passed saver is ignored and defaultSaver is used.
    val saverOrDefault = if ((changed2 and 2) != 0) defaultSaver else createSaver
    // The key is the compound key hash in base 36, so a hash of 100 becomes "2s" and a negative
    // hash keeps its minus sign.
    val sc = composer.compoundKeyHash.toString(36)
    val saver = saverOrDefault as Saver<Any?, Any?>
    val registry = composer.consume(LocalSaveableStateRegistry) as SaveableStateRegistry?
    var holder = composer.rememberedValue()
    if (holder == Composer.Empty) {
        val restored = registry?.consumeRestored(sc)
        // A restored value is used only when a registry exists and holds an entry for this key. A
        // null result from the saver falls back to createInit.
        val value = if (restored != null) saver.restore(restored) else null
        holder = SaveHolder(saver, registry, sc, value ?: createInit.create(), createInputs)
        composer.updateRememberedValue(holder)
    }
    val saveHolder = holder as SaveHolder
    // The held value is only reused while the inputs stay the same.
    var restoredValue: Any? = if (Arrays.equals(createInputs, saveHolder.inputs)) saveHolder.value else null
    // A null value is recreated on every call and is not stored back into the holder.
    if (restoredValue == null) {
        restoredValue = createInit.create()
    }
    val invalid = composer.changedInstance(saveHolder) or composer.changedInstance(saver) or
        composer.changedInstance(registry) or composer.changed(sc) or
        composer.changedInstance(restoredValue) or composer.changedInstance(createInputs)
    var entry = composer.rememberedValue()
    // The entry is rebuilt when any tracked value changes or nothing was remembered yet.
    if (invalid || entry == Composer.Empty) {
        entry = SaveableEntry(saveHolder, saver, registry, sc, restoredValue, createInputs)
        composer.updateRememberedValue(entry)
    }
    EffectRunner.runEffect(entry as RunnableAction, composer)
    return restoredValue
}
