/*
 * Copies collection elements into the caller's array if it is large enough, or else into a new
 * array of its component type, resizing it when iteration yields a count different from size.
 */
package app.collections

@JvmField
val EMPTY_ARRAY = arrayOfNulls<Any>(0)

fun Collection<*>.toArray(): Array<Any?> = toArray(EMPTY_ARRAY)

@Suppress("UNCHECKED_CAST")
fun <T> Collection<T>.toArray(array: Array<T?>): Array<T?> {
	if (this.size == 0) {
		return if (array.isNotEmpty()) {
			array.apply { set(0, null) }
		} else {
			array
		}
	}
	val it = iterator()
	if (it.hasNext().not()) {
		if (array.isNotEmpty()) {
			array[0] = null
		}
		return array
	}

	// For example, with size 3 and a caller array of length 2, a new array of length 3 is created.
	var result = if (array.size >= size) array else java.lang.reflect.Array
		.newInstance(
			array.javaClass.componentType,
			size
		) as Array<T?>
	var i = 0

	while (true) {
		result[i++] = it.next()
		if (i >= result.size) {
			if (it.hasNext().not()) {
				return result
			}
			// grow by about half, capped just below Int.MAX_VALUE
			var newSize = (i * 3 + 1).ushr(1)
			// If i*3+1 overflows, newSize ends up at or below i, so the cap is used instead.
			if (newSize <= i) {
				if (i >= Int.MAX_VALUE - 2) {
					throw OutOfMemoryError()
				}
				newSize = Int.MAX_VALUE - 2
			}
			result = result.copyOf(newSize)
		} else if (it.hasNext().not()) {
			return result.let {
				if (it == array) {
					// the caller's array had room, so mark the end with null
					array[i] = null
					array
				} else {
					// A fresh array is trimmed to the i elements actually read.
					it.copyOf(i)
				}
			}
		}
	}
}
