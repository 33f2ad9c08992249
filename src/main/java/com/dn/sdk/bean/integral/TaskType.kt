package com.dn.sdk.bean.integral

/**
 * Integral task kinds. Reordering the constants changes their ordinal values.
 */
enum class TaskType {
    //未知
    UNKNOWN_TASK,

    //激活任务
    ACTIVATION_TASK,

    //留存任务
    RETENTION_TASK;
}
