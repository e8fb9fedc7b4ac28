// Build step (gmavenplus, generate-sources): unpacks the AAR dependencies, which Maven cannot use
// directly, and runs Debian's aapt to make R for the app and every library package.
//  - AARs that still name android.support.* are run through Jetifier first.
//  - classes.jar and libs/*.jar go into target/classes (test-scope AARs into target/test-classes).
//  - res/ is copied with the fixes aapt v1 needs; then aapt writes R.java and target/resources.ap_.
import com.android.tools.build.jetifier.core.config.ConfigParser
import com.android.tools.build.jetifier.processor.FileMapping
import com.android.tools.build.jetifier.processor.Processor
import java.util.zip.ZipFile

def base = project.basedir
def target = new File(project.build.directory)
def classesDir = new File(project.build.outputDirectory)
def testClassesDir = new File(project.build.testOutputDirectory)
def work = new File(target, 'aars')
def stamp = new File(work, 'unpacked.txt')
def aars = project.artifacts.findAll { it.type == 'aar' }.sort { it.id }
def key = aars.collect { it.id + ':' + it.scope }.join('\n')

if (!stamp.exists() || stamp.text != key) {
    work.deleteDir()
    work.mkdirs()
    def jetify = ['album', 'refresh-', 'permissionx', 'rxbinding', 'crashreport', 'mediascanner']
    def processor = null
    def ids = new TreeSet<String>()
    aars.each { a ->
        File aar = a.file
        if (jetify.any { a.artifactId.startsWith(it) }) {
            if (processor == null) {
                processor = Processor.getField('Companion').get(null).createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                        false, false, true, false, false, null)
            }
            def out = new File(work, 'jetified-' + aar.name)
            processor.transform2([new FileMapping(aar, out)] as Set, true, false)
            aar = out
        }
        def dest = a.scope == 'test' ? testClassesDir : classesDir
        def resOut = new File(work, 'res/' + a.groupId + '.' + a.artifactId + '/res')
        new ZipFile(aar).withCloseable { zip ->
            zip.entries().each { e ->
                if (e.directory) return
                def n = e.name
                if (n == 'classes.jar' || (n.startsWith('libs/') && n.endsWith('.jar'))) {
                    def jar = new File(work, 'tmp.jar')
                    jar.bytes = zip.getInputStream(e).bytes
                    new ZipFile(jar).withCloseable { inner ->
                        inner.entries().each { ie ->
                            if (ie.directory || ie.name.startsWith('META-INF/')) return
                            def f = new File(dest, ie.name)
                            f.parentFile.mkdirs()
                            f.bytes = inner.getInputStream(ie).bytes
                        }
                    }
                } else if (n == 'AndroidManifest.xml') {
                    def pkg = (zip.getInputStream(e).text =~ /package="([^"]+)"/)
                    if (pkg.find()) new File(work, 'packages.txt') << pkg.group(1) + '\n'
                } else if (n.startsWith('res/')) {
                    def f = new File(resOut, n.substring(4))
                    f.parentFile.mkdirs()
                    def text = null
                    if (n.endsWith('.xml')) {
                        text = zip.getInputStream(e).getText('UTF-8')
                        if (n ==~ /res\/values[^\/]*\/.*/) {
                            text = text.replaceAll(/<id ([^>]*?)\/>/, '<item type="id" $1/>')
                            text = text.replaceAll(/<attr [^>]*name="android:[^>]*>/) { it.replaceAll(/ format="[^"]*"/, '') }
                        } else {
                            (text =~ /@\+id\/([A-Za-z0-9_]+)/).each { ids << it[1] }
                        }
                        f.setText(text, 'UTF-8')
                    } else {
                        f.bytes = zip.getInputStream(e).bytes
                    }
                }
            }
        }
        if (resOut.exists()) new File(work, 'resdirs.txt') << resOut.path + '\n'
    }
    def idsFile = new File(work, 'ids/res/values/aar_ids.xml')
    idsFile.parentFile.mkdirs()
    idsFile.setText('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
            ids.collect { '    <item type="id" name="' + it + '"/>\n' }.join('') + '</resources>\n', 'UTF-8')
    stamp.text = key
}

def rDir = new File(target, 'generated-sources/r')
rDir.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '--min-sdk-version', '21', '--target-sdk-version', '29',
           '-M', new File(base, 'src/main/AndroidManifest.xml').path,
           '-I', project.properties['framework.res'],
           '-S', new File(base, 'src/main/res').path,
           '-S', new File(work, 'ids/res').path]
new File(work, 'resdirs.txt').readLines().each { cmd += ['-S', it] }
if (new File(base, 'src/main/assets').exists()) cmd += ['-A', new File(base, 'src/main/assets').path]
def pkgs = new File(work, 'packages.txt').readLines().unique() - ['com.obnoria.newproject']
cmd += ['--extra-packages', pkgs.join(':'), '-J', rDir.path, '-F', new File(target, 'resources.ap_').path]
def proc = cmd.execute()
def out = new StringBuffer()
proc.consumeProcessOutput(out, out)
if (proc.waitFor() != 0) {
    throw new RuntimeException('aapt failed:\n' + out)
}
