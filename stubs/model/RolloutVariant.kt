// Stand-in for Crashlytics' rollout variant (rollout id and variant id).
package model

class RolloutVariant(val rolloutId: String, val variantId: String)
