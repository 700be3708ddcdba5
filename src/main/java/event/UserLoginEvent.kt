package event

/**
 * Posted on the event bus when a user has logged in.
 */
class UserLoginEvent
