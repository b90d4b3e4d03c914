// Stand-in for the ad SDK's mediation choice.
package mediation

enum class MediationType { MEDIATION_DROP }
