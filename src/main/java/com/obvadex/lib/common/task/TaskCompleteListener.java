/*
 * A one-method interface, so it can be passed as a lambda.
 */
package com.obvadex.lib.common.task;

/**
 * Told when a task's guide has been shown through.
 */
public interface TaskCompleteListener {

    void onComplete();
}
