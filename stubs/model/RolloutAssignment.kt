// Stand-in for Crashlytics' rollout assignment, built by model.RolloutAssignmentBuilder.
package model

class RolloutAssignment(
    val rolloutVariant: RolloutVariant,
    val parameterKey: String,
    val parameterValue: String,
    val templateVersion: Long
)
