package saveable

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.autoSaver

@JvmField
val defaultSaver: Saver<Any?, Any> = autoSaver()

fun unsaveableMessage(message: Any?): String {
    return message.toString() + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
}

fun makeSaver(save: SaverScope.(Any?) -> Any?, restore: (Any) -> Any?): Saver<Any?, Any> {
    return Saver(save, restore)
}

// rememberSaveable itself is left out: it keeps its value in the library's private
// SaveableHolder (and runs its private update lambda), which have no public counterpart.
