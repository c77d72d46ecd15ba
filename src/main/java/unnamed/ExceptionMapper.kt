package unnamed

/**
 * Provides functions that map a [Throwable] to another [Throwable].
 */
abstract class ExceptionMapper {
    /**
     * Returns a function for [classFrom] that maps a Throwable to another Throwable.
     *
     * @param classFrom source class
     */
    abstract fun createMapper(classFrom: Class<out Throwable>): ResultMapper<Throwable, Throwable>
}
