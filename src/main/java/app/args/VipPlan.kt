/*
 * Names three VIP plans, one for each period: a week, a month and a year.
 */
package app.args

enum class VipPlan {
    VIPOneWeek,
    VIPOneMonth,
    VIPOneYear
}
