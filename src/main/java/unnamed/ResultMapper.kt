package unnamed

/**
 * A function of one argument.
 *
 * @param P1 parameter type
 * @param R return type
 */
interface ResultMapper<in P1, out R> : Function<R> {
    /**
     * Declared 'in' P1 and 'out' R, so a mapper of wider input and narrower output can stand in.
     */
    fun map(value: P1): R
}
