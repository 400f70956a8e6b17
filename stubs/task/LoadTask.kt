// Stand-in for the ad SDK load task that app.storage.ObjectFactory reads: the adapter, the ad's
// metadata and the loaded ad.
package task

class LoadTask(val adapter: Any, val metadata: Any, val ad: Any)
