package com.welvora.ads.billing

/** ClickDispatcher under the name the delete and rename dialogs use (kinds 6 and 7: dismiss). */
typealias ViewClickListener = ClickDispatcher
