// Stand-in for Gson's JSON object as app.storage.ObjectFactory builds it from a member map.
package json

class JsonMapNode(members: Map<String, JsonNode>) : JsonNode()
