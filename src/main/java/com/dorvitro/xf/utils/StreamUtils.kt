/*
 * Closes streams while tolerating null and swallowing any exception thrown by close, so cleanup
 * code can call these without its own try block.
 */
package com.dorvitro.xf.utils

import java.io.InputStream
import java.io.OutputStream

private const val TAG = "StreamUtils"

public object StreamUtils {

    @JvmStatic
    public fun close(os: OutputStream?) {
        if (os != null) {
            try {
                os.close()
            } catch (e: Exception) {

            }
        }
    }

    @JvmStatic
    public fun close(inputStream: InputStream?) {
        if (inputStream != null) {
            try {
                inputStream.close()
            } catch (e: Exception) {

            }
        }
    }
}
