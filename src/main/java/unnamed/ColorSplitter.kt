/*
 * Cuts a string into segments that each start at a '#', and joins lists back by plain
 * concatenation.
 */
package unnamed

class ColorSplitter {
    companion object {
        fun join(list: List<String>): String {
            val sb = StringBuilder()
            list.forEach {
                sb.append(it)
            }
            return sb.toString()
        }

        @JvmStatic
        fun splitOnHash(colorStr: String): List<String> {
            val indices = mutableListOf<Int>()
            val result = mutableListOf<String>()
            for (i in colorStr.indices) {
                if (colorStr[i] == '#') indices.add(i)
            }
            // Each segment runs from one '#' to just before the next, and the last one runs to the
            // end. Any text before the first '#' is dropped, and a string without '#' gives an
            // empty list; for example "x#aa#b" gives ["#aa", "#b"].
            for (i in indices.indices) {
                if (i + 1 >= indices.size) {
                    result.add(colorStr.substring(indices[i]))
                } else {
                    result.add(colorStr.substring(indices[i], indices[i + 1]))
                }
            }
            return result
        }
    }
}
