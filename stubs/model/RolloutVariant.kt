// Stand-in for Crashlytics' rollout variant (rollout id and variant id).
package model

class RolloutVariant(rolloutId: String, variantId: String)
