/*
 * Suspend lambda that takes a FlowCollector and runs flow.flowCollect on it as a two-state
 * machine. invoke builds a fresh instance through create, which stores the collector, then starts
 * invokeSuspend with a successful Unit result.
 */
package kotlinx.coroutines.flow.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector

/** @suppress */
private class `ChannelFlowOperator$collectWithContextUndispatched$2`<S, T>(
    val flow: ChannelFlowOperator<S, T>,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion), Function2<FlowCollector<T>, Continuation<Unit>, Any?> {

    // Collector handed to create(), read when the lambda body starts
    var collector: Any? = null

    // Resume point of the state machine
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // A new instance per call keeps label and collector separate for each invocation.
        val cont = `ChannelFlowOperator$collectWithContextUndispatched$2`(flow, completion as Continuation<Unit>)
        cont.collector = value
        return cont
    }

    override fun invoke(value: FlowCollector<T>, completion: Continuation<Unit>): Any? =
        (create(value, completion) as `ChannelFlowOperator$collectWithContextUndispatched$2`<S, T>).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val collector = collector as FlowCollector<T>
                // Set before the call so a later resume enters branch 1 rather than collecting
                // again.
                label = 1
                if (flow.flowCollect(collector, this) == COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
            }
            // On resume, rethrows a failure from flowCollect; otherwise completes with Unit.
            1 -> result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
