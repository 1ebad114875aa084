package com.master.timewarp

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start (build/run.sh), not a test: the Application from the manifest, then the
 * launcher activity, with the stand-in content server on loopback, then the steps given in the system property "steps" (one a line):
 * wait:MS, click:ID_NAME[#N], tap:ID_NAME[#N], swipe:ID_NAME, text:ID_NAME=TEXT, push:TITLE|BODY, back, launch, deny.
 * After each step it prints the screen (with the posted notifications) and saves it as target/screens/NN-step.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
class ProgramStart {
    @get:Rule
    val server = ContentServerRule()

    @Test
    fun run() {
        val driver = AppDriver()
        driver.onActivityStarted = { println("\n-- started ${it.javaClass.simpleName}\n${driver.describe()}") }
        val steps = listOf("launch", "wait:3000") +
            System.getProperty("steps").orEmpty().split('\n').filter { it.isNotBlank() }
        steps.forEachIndexed { index, step ->
            println("\n== ${index + 1}. $step")
            try {
                when {
                    step == "launch" -> driver.launch()
                    step == "back" -> driver.back()
                    step == "deny" -> driver.grantPermissions = false
                    step.startsWith("wait:") -> driver.idle(step.removePrefix("wait:").toLong())
                    step.startsWith("click:") -> step.removePrefix("click:").split('#').let {
                        driver.click(it[0], it.getOrNull(1)?.toInt() ?: 0)
                    }
                    step.startsWith("tap:") -> step.removePrefix("tap:").split('#').let {
                        driver.tap(it[0], it.getOrNull(1)?.toInt() ?: 0)
                    }
                    step.startsWith("swipe:") -> driver.swipe(step.removePrefix("swipe:"))
                    step.startsWith("push:") -> step.removePrefix("push:").split('|', limit = 2).let {
                        driver.push(it[0], it[1])
                    }
                    step.startsWith("text:") -> step.removePrefix("text:").split('=', limit = 2).let {
                        driver.type(it[0], it[1])
                    }
                    else -> error("unknown step")
                }
            } catch (e: Throwable) {
                println("step '$step' failed: $e")
            }
            println("-- screen after ${index + 1}. $step\n${driver.describe()}")
            val name = "%02d-%s.png".format(index + 1, step.replace(Regex("[^A-Za-z0-9_]"), "_"))
            driver.screenshot(File("target/screens", name))
        }
    }
}
