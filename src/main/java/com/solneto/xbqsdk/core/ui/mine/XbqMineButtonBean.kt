package com.solneto.xbqsdk.core.ui.mine

/** A row of the mine menu: buttonId picks its action, name is what it shows. */
class XbqMineButtonBean(val buttonId: String, val name: String)
