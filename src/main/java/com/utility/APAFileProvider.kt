package com.utility

import androidx.core.content.FileProvider

/**
 * [APAFileProvider] is the sub-class of FileProvider
 */

class APAFileProvider : FileProvider() {
}
