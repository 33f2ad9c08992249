package shared.feature.reward.event

/** A reward taken from the lottery dialog: the amount and the dialog's stage. */
class RewardEvent(val amount: Double, val stage: Int)
