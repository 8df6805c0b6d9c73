/*
 * Five stateless subclasses tag a message's kind; callers branch with is-checks.
 */
package com.cydavia.syger_mobile.util

sealed class MessageType {
    class Success : MessageType()
    class Error : MessageType()
    class Info : MessageType()
    class ForceUpdate : MessageType()
    class None : MessageType()
}
