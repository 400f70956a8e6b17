// Stand-in for Crashlytics' rollout assignment builder as the repo's copy DispatchingCallback fills
// it; bit 1 of setFlags records that templateVersion was set. Every field is required.
package model

class RolloutAssignmentBuilder {
    var rolloutVariant: RolloutVariant? = null
    var parameterKey: String? = null
    var parameterValue: String? = null
    var templateVersion: Long = 0L
    var setFlags: Int = 0

    fun build(): RolloutAssignment {
        val variant = rolloutVariant
        val key = parameterKey
        val value = parameterValue
        if (variant == null || key == null || value == null || setFlags and 1 == 0) {
            val missing = StringBuilder()
            if (variant == null) missing.append(" rolloutVariant")
            if (key == null) missing.append(" parameterKey")
            if (value == null) missing.append(" parameterValue")
            if (setFlags and 1 == 0) missing.append(" templateVersion")
            throw IllegalStateException("Missing required properties:$missing")
        }
        return RolloutAssignment(variant, key, value, templateVersion)
    }
}
