// Stand-in for Facebook's CloudBridgeCredentials as the repo's copy app.event.EventLogger keeps them
// (dataset id, Conversions API URL, access key; the copy allows missing id and key).
package app.event

class EndpointConfig(val datasetID: String?, val cloudBridgeURL: String, val accessKey: String?)
