// Runs in Maven's initialize phase (gmavenplus execute; bound: project, session, log).
//  1. unpacks every AAR dependency to target/aars/ and puts its classes.jar (and libs/*.jar) on the
//     compile and test class path, by giving the AAR artifact a jar-like handler and the jar as file
//  2. copies src/main/java to target/filtered-src/main, minus build/compile-excludes.txt
//  3. compiles src/main/res + the AARs' res with Debian's aapt against framework-res.apk (API 29),
//     and uses aapt's R.java for the app (the checked-in one is left out; its names are checked)
//  4. writes each library's R class (package from its manifest) from its R.txt and aapt's final ids
//  5. writes com/android/tools/test_config.properties for Robolectric's binary resources
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.artifact.DefaultArtifact
import java.nio.file.*
import java.util.zip.ZipFile

def base = project.basedir
def target = new File(project.build.directory)
def aarsDir = new File(target, 'aars')
def aaptDir = new File(target, 'aapt')
long t0 = System.currentTimeMillis()

// ---------- 1. AARs onto the class path ----------
def unzip = { File zip, File dest ->
    def stamp = new File(dest, '.unpacked')
    if (stamp.exists() && stamp.lastModified() >= zip.lastModified()) return
    dest.deleteDir(); dest.mkdirs()
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            def out = new File(dest, e.name)
            if (!out.canonicalPath.startsWith(dest.canonicalPath)) throw new IllegalStateException("bad entry ${e.name}")
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            zf.getInputStream(e).withCloseable { ins -> out.withOutputStream { it << ins } }
        }
    }
    stamp.text = zip.path
}

def aars = []            // in Maven's resolution order (dependents before their dependencies)
def extraJars = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarsDir, "${a.groupId}-${a.artifactId}-${a.baseVersion}")
    unzip(a.file, dir)
    def handler = new DefaultArtifactHandler('aar')
    handler.extension = 'aar'; handler.language = 'java'; handler.addedToClasspath = true
    def classes = new File(dir, 'classes.jar')
    if (!classes.exists()) { // an AAR with no code: an empty jar keeps the class path valid
        new java.util.jar.JarOutputStream(new FileOutputStream(classes)).close()
    }
    a.artifactHandler = handler
    a.file = classes
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort()?.each { j ->
        def extra = new DefaultArtifact(a.groupId, a.artifactId + '__' + j.name.replace('.jar', ''), a.baseVersion,
                a.scope, 'jar', null, handler)
        extra.file = j
        extraJars << extra
    }
    aars << [artifact: a, dir: dir]
}
project.artifacts.addAll(extraJars)

// ---------- 2. filtered copy of src/main/java ----------
def srcIn = new File(base, 'src/main/java').toPath()
def srcOut = new File(target, 'filtered-src/main').toPath()
def exFile = new File(base, 'build/compile-excludes.txt')
def globs = exFile.exists() ? exFile.readLines()*.trim().findAll { it && !it.startsWith('#') } : []
def matchers = globs.collect { FileSystems.default.getPathMatcher('glob:' + it) }
def kept = [] as Set
// the checked-in R.java (aapt2's ids: attr is type 0x04 there, and aapt insists on attr being type 0x01,
// so those ids cannot be reproduced): aapt's own R.java for the app package replaces it
def appPackage = (new File(base, 'src/main/AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
def checkedInR = appPackage.replace('.', '/') + '/R.java'
int excluded = 0
if (Files.isDirectory(srcIn)) {
    Files.walk(srcIn).withCloseable { st ->
        st.filter { Files.isRegularFile(it) }.forEach { f ->
            def rel = srcIn.relativize(f)
            if (matchers.any { it.matches(rel) } || rel.toString() == checkedInR) { excluded++; return }
            kept << rel.toString()
            def out = srcOut.resolve(rel)
            if (!Files.exists(out) || Files.getLastModifiedTime(out) != Files.getLastModifiedTime(f)
                    || Files.size(out) != Files.size(f)) {
                Files.createDirectories(out.parent)
                Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES)
            }
        }
    }
}
if (Files.isDirectory(srcOut)) {   // sync: drop what is no longer kept
    Files.walk(srcOut).withCloseable { st -> st.filter { Files.isRegularFile(it) }.toList() }.each { f ->
        if (!kept.contains(srcOut.relativize(f).toString())) Files.delete(f)
    }
}
log.info("android.groovy: ${aars.size()} AARs on the class path, ${kept.size()} source files kept, ${excluded} excluded")

// ---------- 3. aapt ----------
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def appRes = new File(aaptDir, 'app-res')
appRes.deleteDir(); appRes.mkdirs()
def srcRes = new File(base, 'src/main/res')
if (srcRes.isDirectory()) {
    Files.walk(srcRes.toPath()).withCloseable { st ->
        st.filter { Files.isRegularFile(it) }.forEach { f ->
            def out = appRes.toPath().resolve(srcRes.toPath().relativize(f).toString())
            Files.createDirectories(out.parent); Files.copy(f, out)
        }
    }
}
// the names in the checked-in R.java: each must come out of aapt (their numbers will differ)
def rJava = new File(base, "src/main/java/${appPackage.replace('.', '/')}/R.java")
def pinned = [:]   // "type/name_with_underscores" -> id
if (rJava.exists()) {
    String type = null
    rJava.eachLine { line ->
        def c = line =~ /static final class (\w+)/
        if (c.find()) { type = c.group(1); return }
        def m = line =~ /public static final int (\w+) = (0x[0-9a-fA-F]+|\d+);/
        if (m.find() && type != 'styleable') pinned["$type/${m.group(1)}"] = Long.decode(m.group(2)) as int
    }
}
// Resources of newer AndroidX than API 29 refer to framework attributes that Debian's
// framework-res.apk (Android 10) lacks. aapt would stop on them: drop those references from the
// unpacked copies. Their R fields are still written in step 4, from R.txt, with the real ids.
def frameworkAttrs = null
def knownFrameworkAttr = { String n ->
    if (frameworkAttrs == null) {
        frameworkAttrs = [] as Set
        def p = new ProcessBuilder(project.properties['aapt.executable'] ?: 'aapt', 'dump', 'resources',
                project.properties['aapt.framework']).redirectErrorStream(true).start()
        p.inputStream.eachLine { l -> def m = l =~ /spec resource 0x0101\w+ android:attr\/(\w+):/; if (m.find()) frameworkAttrs << m.group(1) }
        p.waitFor()
    }
    frameworkAttrs.contains(n)
}
int patched = 0
def resDirs = []
// aapt2's <macro> (material 1.9+): aapt has none, so expand every @macro/name and drop the tags
def macros = [:]
aars.each { e ->
    def rd = new File(e.dir, 'res')
    if (!rd.isDirectory()) return
    rd.eachFileRecurse { f ->
        if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
            (f.getText('UTF-8') =~ /(?s)<macro name="(\w+)">(.*?)<\/macro>/).each { all, n, v -> macros[n] = v.trim() }
        }
    }
}
def expandMacros = { String t ->
    for (int i = 0; i < 10 && t.contains('@macro/'); i++) t = t.replaceAll(/@macro\/(\w+)/) { all, n -> macros[n] ?: all }
    t.replaceAll(/(?s)\s*<macro name="\w+">.*?<\/macro>/, '')
}
aars.each { e ->
    def res = new File(e.dir, 'res')
    if (!res.isDirectory() || !res.list()) return
    res.eachDir { d ->
        def v = d.name =~ /-v(\d+)$/
        if (v.find() && (v.group(1) as int) > 29) { d.deleteDir(); patched++; return }  // values-v31 etc.
    }
    res.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        def text = f.getText('UTF-8')
        def fixed = macros ? expandMacros(text) : text
        // aapt2 allows a layout to name @id/x before the @+id/x that makes it, aapt does not
        if (!f.parentFile.name.startsWith('values')) fixed = fixed.replace('="@id/', '="@+id/')
        // aapt2 accepts a fraction as a <dimen>, aapt only as an item of format fraction
        fixed = fixed.replaceAll(/<dimen name="(\w+)">([-0-9.]+%p?)<\/dimen>/) { all, n, v -> "<item name=\"$n\" type=\"dimen\" format=\"fraction\">$v</item>" }
        fixed = fixed.replaceAll(/<id name="(\w+)"\s*\/>/) { all, n -> "<item type=\"id\" name=\"$n\"/>" }  // aapt2 short form
        // aapt2 accepts a format on a reference to a framework attribute, aapt calls it a redefinition
        fixed = fixed.replaceAll(/<attr\s+format="[^"]*"\s+name="(android:\w+)"\s*\/>/) { all, n -> "<attr name=\"$n\"/>" }
        fixed = fixed.replaceAll(/<attr\s+name="(android:\w+)"\s+format="[^"]*"\s*\/>/) { all, n -> "<attr name=\"$n\"/>" }
        // attributes newer than API 29 (android:lStar, ...): gone from the copy aapt reads
        fixed = fixed.replaceAll(/<attr name="android:(\w+)"\s*\/>/) { all, n -> knownFrameworkAttr(n) ? all : '' }
        fixed = fixed.replaceAll(/<item name="android:(\w+)"[^>]*>[^<]*<\/item>/) { all, n -> knownFrameworkAttr(n) ? all : '' }
        fixed = fixed.replaceAll(/\s(android:(\w+))="[^"]*"/) { all, q, n -> knownFrameworkAttr(n) ? all : '' }
        // aapt2 lets a declare-styleable name an attribute twice, aapt does not: keep the first
        fixed = fixed.replaceAll(/(?s)<declare-styleable[^>]*>.*?<\/declare-styleable>/) { block ->
            def seen = [] as Set
            block.replaceAll(/<attr name="([^"]+)"\s*\/>/) { all, n -> seen.add(n) ? all : '' }
        }
        if (fixed != text) { f.write(fixed, 'UTF-8'); patched++ }
    }
    resDirs << res
}

def apk = new File(aaptDir, 'resources.ap_')
def genDir = new File(aaptDir, 'gen'); genDir.deleteDir(); genDir.mkdirs()
def symDir = new File(aaptDir, 'symbols'); symDir.deleteDir(); symDir.mkdirs()
def cmd = [project.properties['aapt.executable'] ?: 'aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '--no-version-vectors', '-M', manifest.path, '-S', appRes.path]
// the ads library com.brinedor.proxads keeps its resources in src/proxads/res (R class: step 4)
def proxadsDir = new File(base, 'src/proxads')
def proxadsRes = new File(proxadsDir, 'res')
if (proxadsRes.isDirectory()) cmd += ['-S', proxadsRes.path]
resDirs.each { cmd += ['-S', it.path] }
def assets = new File(base, 'src/main/assets')
if (assets.isDirectory()) cmd += ['-A', assets.path]
cmd += ['-I', project.properties['aapt.framework'], '-F', apk.path, '-J', genDir.path,
        '--output-text-symbols', symDir.path]
def proc = new ProcessBuilder(cmd).redirectErrorStream(true).start()
def out = proc.inputStream.text
if (proc.waitFor() != 0) {
    log.error(out)
    throw new IllegalStateException('aapt failed: ' + cmd.join(' '))
}

// final symbol table: "type/name" -> id
def finalIds = [:]
def symFile = new File(symDir, 'R.txt')
symFile.eachLine { l ->
    def m = l =~ /^int (\w+) (\w+) (0x[0-9a-f]+)$/
    if (m.find() && m.group(1) != 'styleable') finalIds["${m.group(1)}/${m.group(2)}"] = Long.decode(m.group(3)) as int
}
// every name in the checked-in R.java should be in the apk (the numbers differ)
def absent = pinned.keySet().findAll { !finalIds.containsKey(it) }
new File(aaptDir, 'missing-resources.txt').text = absent.join('\n')
if (absent) log.warn("android.groovy: ${absent.size()} resources of the checked-in R.java are not in res/ yet, see target/aapt/missing-resources.txt: ${absent.take(10)}")
project.addCompileSourceRoot(genDir.path)

// ---------- 4. library R classes ----------
def libRDir = new File(target, 'generated-sources/library-r'); libRDir.deleteDir(); libRDir.mkdirs()
def donePackages = [appPackage] as Set
int missing = 0
def writeLibraryR = { String pkg, List<String> rLines ->
    def classes = new TreeMap<String, StringBuilder>()
    def sb = { t -> classes.computeIfAbsent(t) { new StringBuilder() } }
    String curStyleable = null
    List<Integer> curValues = null
    def children = []   // [name, oldIndex]
    def flush = {
        if (curStyleable == null) return
        def resolved = children.collect { c ->
            def (cname, idx) = c
            int libValue = idx < curValues.size() ? curValues[idx] : 0
            def attr = cname.substring(curStyleable.length() + 1)
            int id
            if ((libValue >>> 24) == 0x01) id = libValue                       // android:xxx, real framework id
            else id = finalIds["attr/$attr"] ?: { missing++; libValue }()
            [cname, id]
        }.sort { x, y -> Integer.compareUnsigned(x[1], y[1]) }
        sb('styleable') << "    public static final int[] $curStyleable = { " +
                resolved.collect { '0x' + Integer.toHexString(it[1]) }.join(', ') + ' };\n'
        resolved.eachWithIndex { r, i -> sb('styleable') << "    public static final int ${r[0]} = $i;\n" }
        curStyleable = null; children = []
    }
    rLines.each { l ->
        def arr = l =~ /^int\[\] styleable (\w+) \{(.*)\}$/
        if (arr.find()) {
            flush()
            curStyleable = arr.group(1)
            curValues = arr.group(2).split(',')*.trim().findAll { it }.collect { Long.decode(it) as int }
            return
        }
        def m = l =~ /^int (\w+) (\w+) (\S+)$/
        if (!m.find()) return
        def (t, n, v) = [m.group(1), m.group(2), m.group(3)]
        if (t == 'styleable') { children << [n, Integer.decode(v)]; return }
        def id = finalIds["$t/$n"]
        if (id == null) { missing++; id = Long.decode(v) as int }
        sb(t) << "    public static final int $n = 0x${Integer.toHexString(id)};\n"
    }
    flush()
    def f = new File(libRDir, pkg.replace('.', '/') + '/R.java')
    f.parentFile.mkdirs()
    f.withWriter('UTF-8') { w ->
        w << "package $pkg;\n\npublic final class R {\n  private R() {}\n"
        classes.each { t, body -> w << "  public static final class $t {\n    private $t() {}\n" << body << "  }\n" }
        w << "}\n"
    }
}
aars.each { e ->
    def rtxt = new File(e.dir, 'R.txt')
    def mf = new File(e.dir, 'AndroidManifest.xml')
    if (!rtxt.exists() || rtxt.length() == 0 || !mf.exists()) return
    def pm = mf.text =~ /package="([^"]+)"/
    if (!pm.find()) return
    def pkg = pm.group(1)
    if (!donePackages.add(pkg)) return
    writeLibraryR(pkg, rtxt.readLines())
}
// com.brinedor.proxads: like an AAR's R.txt, its R lists its own resources (read off src/proxads/res)
// and those of the libraries it is built with (every AAR's, styleables left out)
def proxadsManifest = new File(proxadsDir, 'AndroidManifest.xml')
if (proxadsManifest.exists()) {
    def seen = [] as Set
    def rLines = []
    def add = { String t, String n -> if (seen.add("$t/$n")) rLines << "int $t ${n.replace('.', '_')} 0x0".toString() }
    proxadsRes.eachDir { d ->
        def type = d.name.split('-')[0]
        d.eachFile { f ->
            def text = f.name.endsWith('.xml') ? f.getText('UTF-8') : ''
            if (type == 'values') {
                (text =~ /<(string|color|dimen|bool|integer|item)\b([^>]*)>/).each { all, tag, attrs ->
                    def n = attrs =~ /name="([^"]+)"/
                    def t = tag == 'item' ? (attrs =~ /type="(\w+)"/).with { it.find() ? it.group(1) : null } : tag
                    if (n.find() && t) add(t, n.group(1))
                }
            } else add(type, f.name.replaceFirst(/\..*$/, ''))
            (text =~ /@\+id\/(\w+)/).each { all, n -> add('id', n) }
        }
    }
    aars.each { e ->
        def rtxt = new File(e.dir, 'R.txt')
        if (rtxt.exists()) rtxt.eachLine { l -> def m = l =~ /^int (\w+) (\w+) /; if (m.find() && m.group(1) != 'styleable') add(m.group(1), m.group(2)) }
    }
    def pkg = (proxadsManifest.text =~ /package="([^"]+)"/)[0][1]
    if (donePackages.add(pkg)) writeLibraryR(pkg, rLines)
}
project.addCompileSourceRoot(libRDir.path)
// stand-ins for outside code that the registry does not serve (see README): compiled with the app
def stubs = new File(base, 'stubs')
if (stubs.isDirectory()) project.addCompileSourceRoot(stubs.path)

// ---------- 5. Robolectric's test_config.properties ----------
def tc = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
tc.parentFile.mkdirs()
tc.text = "android_merged_manifest=${manifest.absolutePath}\n" +
        "android_resource_apk=${apk.absolutePath}\n" +
        "android_custom_package=${appPackage}\n"
log.info("android.groovy: aapt linked ${resDirs.size()} AAR res dirs (${patched} files/dirs patched for API 29), " +
        "${pinned.size() - absent.size()}/${pinned.size()} names of the checked-in R.java present, R classes for ${donePackages.size() - 1} library packages " +
        "(${missing} symbols not in the apk), ${System.currentTimeMillis() - t0} ms")
