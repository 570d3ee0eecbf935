package unnamed

/**
 * 在写文件锁内执行的挂起块：调用 [block] 并返回其结果
 */
internal fun writeFileLockBlock(block: suspend () -> Any?): suspend () -> Any? = { block() }
