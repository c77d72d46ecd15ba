// Stand-in for kotlin's AbstractPlatformRandom: a random source backed by a java.util.Random.
package unnamed

abstract class RandomSourceBase : RandomSource {
    abstract fun getRandom(): java.util.Random
}
