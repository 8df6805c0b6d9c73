package com.cydavia.syger_mobile.models

/**
 * Enum que define el tipo de visitante.
 */
enum class VisitType {
    /**
     * Declaration order sets each constant's ordinal and the order of values().
     */
    FREQUENT,
    NORMAL,
    HOUSE_WORKER,
    FOOD_DELIVERY,
    ACCESS_LOG;
}
