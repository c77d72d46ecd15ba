// Stand-in for kotlin's AbstractPlatformRandom (property form): a random source backed by a java.util.Random.
package unnamed

abstract class PlatformRandom : RandomSource {
    abstract val random: java.util.Random
}
