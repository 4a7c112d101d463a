package ch.pelnebex.pelnebex.presentation.messenger.message

// 0 ->  "NOT_BLOCKED",
// 1 ->  "LISTING_BLOCKED",
// 2 ->  "BLOCKED_BY_OTHER",
// 3 ->  "BLOCKED_BY_MYSELF",

enum class ChannelBlockStatus { NOT_BLOCKED, LISTING_BLOCKED, BLOCKED_BY_OTHER, BLOCKED_BY_MYSELF }
