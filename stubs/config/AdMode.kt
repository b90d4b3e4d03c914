// Stand-in for the remote-config ad modes and native-ad types.
package config

enum class AdMode { CONTROL, CTR_SPAM }

enum class NativeType { CONTROL, CTR_SPAM }
