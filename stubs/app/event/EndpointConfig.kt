// Stand-in for Facebook's CloudBridgeCredentials as the repo's copy app.event.EventLogger makes
// them (dataset id, Conversions API URL, access key); the copy reads none of them back.
package app.event

class EndpointConfig(datasetID: String?, cloudBridgeURL: String, accessKey: String?)
