package platform

import kotlinx.serialization.Serializable

/**
 * Where the code runs, by name.
 */
@Serializable
data class ExecutionEnvironment(val name: String)

/**
 * This process's environment: its JVM's name and version.
 */
val Platform = ExecutionEnvironment("${System.getProperty("java.vm.name")} ${System.getProperty("java.version")}")
