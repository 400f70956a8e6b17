// Stand-in for kotlinx.serialization's SerialDescriptor under its R8 name (the repo's copies
// AbstractEncoder and DataStoreTask only pass it around).
package rd

interface g_2
