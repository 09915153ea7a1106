/*
 * Serializable data holder; isSuccess defaults to 1, other numbers to 0.
 */
package com.meiqia.meiqiasdk.model

import java.io.Serializable

class PermissionSkipEntity :Serializable{
    var position: Int = 0
    var count: String? = null
    var type: Int = 0

    var fromType = 0

    var isSuccess: Int = 1
}
