// Stand-in for kotlin's Random as returned by the platform: a marker type.
package unnamed

interface RandomSource
