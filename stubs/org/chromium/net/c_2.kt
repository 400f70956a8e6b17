// Stand-in for Cronet's upload-data file-channel provider under its R8 name (a() opens the channel);
// Cronet is not served.
package org.chromium.net

import java.io.IOException
import java.nio.channels.FileChannel

interface c_2 {
    @Throws(IOException::class)
    fun a(): FileChannel
}
