// Stand-in for Crashlytics' rollout assignment, built by model.RolloutAssignmentBuilder.
package model

class RolloutAssignment(
    rolloutVariant: RolloutVariant,
    parameterKey: String,
    parameterValue: String,
    templateVersion: Long
)
