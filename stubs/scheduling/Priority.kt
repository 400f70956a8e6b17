// Stand-in for the Firebase transport runtime's event priority (not part of this build).
package scheduling

enum class Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
