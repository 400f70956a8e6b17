// Stand-in for Gson's JSON element base as app.storage.ObjectFactory names it.
package json

abstract class JsonNode
