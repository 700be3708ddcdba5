package com.bridarex.smart_frame.data

import com.bridarex.baselib.bean.BaseBean

/** Reply of the frame's JSON-body posts: only is_success is read. */
class FenriTecBase : BaseBean()
