// Unpacks every AAR dependency, swaps the AAR for its classes.jar on the class path,
// then runs aapt over app + library res/ to get R.java (all packages) and resources.ap_.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile
import java.util.regex.Matcher
def target = new File(project.build.directory)
def base = project.basedir
def unzip = { File zip, File dest ->
  new ZipFile(zip).withCloseable { zf -> zf.entries().each { e ->
    def f = new File(dest, e.name)
    if (e.directory) f.mkdirs() else { f.parentFile.mkdirs(); f.withOutputStream { it << zf.getInputStream(e) } }
  } }
}
def run = { List cmd ->
  def p = new ProcessBuilder(cmd.collect { it.toString() }).directory(base).redirectErrorStream(true).start()
  def out = p.inputStream.text
  if (p.waitFor() != 0) throw new RuntimeException("failed: ${cmd.take(3)}\n${out}")
  if (out.trim()) log.info(out.trim())
}
// The sources that compile: src/main/java and stubs/ into target/fx-src, less the pom's fx.excludes
def fxSrc = new File(target, 'fx-src'); fxSrc.deleteDir(); fxSrc.mkdirs()
def excluded = (project.properties['fx.excludes'] ?: '').readLines()*.trim().findAll { it }
['src/main/java', 'stubs'].each { root ->
  def r = new File(base, root)
  if (r.isDirectory()) r.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = base.toPath().relativize(f.toPath()).toString()
    if (excluded.any { rel == it || (it.endsWith('/') && rel.startsWith(it)) }) return
    def q = new File(fxSrc, r.toPath().relativize(f.toPath()).toString()); q.parentFile.mkdirs(); q.bytes = f.bytes
  }
}
def handler = new DefaultArtifactHandler('aar')
handler.addedToClasspath = true
def resDirs = [], pkgs = ['com.android.launcher3'] as TreeSet
project.artifacts.findAll { it.type == 'aar' }.each { a ->
  def dir = new File(target, "aars/${a.groupId}-${a.artifactId}")
  if (!dir.exists()) unzip(a.file, dir)
  a.file = new File(dir, 'classes.jar')
  a.artifactHandler = handler
  def res = new File(dir, 'res')
  if (res.isDirectory() && res.list().length > 0) resDirs << res
  def pkg = new groovy.xml.XmlSlurper().parse(new File(dir, 'AndroidManifest.xml')).@package.text()
  if (pkg) pkgs << pkg
}
def rDir = new File(target, 'generated-sources/r')
def apk = new File(target, 'resources.ap_')
def stamp = new File(target, 'aapt.stamp')
def assets = new File(base, 'src/main/assets')
def inputs = (resDirs + [new File(base, 'src/main/res'), new File(base, 'src/main/AndroidManifest.xml'), assets])
def newest = inputs.collect { f -> def t = [f.lastModified()]; if (f.isDirectory()) f.eachFileRecurse { t << it.lastModified() }; t.max() }.max()
if (!apk.exists() || !stamp.exists() || stamp.lastModified() < newest) {
  def res1 = new File(target, 'res-aapt1'); res1.deleteDir(); rDir.deleteDir(); rDir.mkdirs()
  def dropped = fixRes(res1, resDirs)
  def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml', '-S', 'src/main/res']
  res1.listFiles().sort().each { cmd += ['-S', it] }
  if (assets.isDirectory()) cmd += ['-A', assets]
  cmd += ['-I', project.properties['framework.jar'], '-F', apk, '-J', rDir, '--extra-packages', pkgs.join(':')]
  run(cmd)
  if (dropped) addFrameworkAttrs(rDir, dropped)
  stamp.text = 'ok'
}
project.addCompileSourceRoot(rDir.path)
log.info("AARs: ${pkgs.size()} packages, ${resDirs.size()} res dirs -> ${apk}")

def fixRes(File out, List<File> srcs) {
  // attributes the framework table knows; styleables drop the android: ones it lacks
  def fwAttrs = [] as Set
  def dump = new ProcessBuilder('aapt', 'dump', 'resources', project.properties['framework.jar']).redirectErrorStream(true).start()
  dump.inputStream.eachLine { (it =~ /android:attr\/([A-Za-z0-9_]+)/).each { m -> fwAttrs << m[1] } }
  dump.waitFor()
  def macros = [:], defined = [] as Set, referenced = [] as Set, files = [], dropped = [] as Set
  srcs.each { src -> src.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    files << [src, f]
    if (f.parentFile.name.startsWith('values') && f.name.endsWith('.xml')) {
      def t = f.getText('UTF-8')
      (t =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { macros[it[1]] = it[2].trim() }
      def top = t.replaceAll(/(?s)<declare-styleable.*?<\/declare-styleable>/, '')
      (top =~ /<attr\b[^>]*?name="([^"]+)"/).each { defined << it[1] }
      (t =~ /<attr\b([^>]*?)(\/?)>/).each { m ->
        def n = (m[1] =~ /name="([^"]+)"/)[0][1]
        if (!n.startsWith('android:')) { if (m[1].contains('format=') || m[2] == '') defined << n else referenced << n }
      }
    }
  } }
  files.each { pair ->
    File src = pair[0], f = pair[1]
    // Debian's framework-res.apk is API 29: library alternatives for API 31+ can't link against it
    if (f.parentFile.name =~ /-v3[1-9]\b/) return
    def q = new File(out, src.parentFile.name + '/' + src.toPath().relativize(f.toPath()).toString()); q.parentFile.mkdirs()
    if (!f.name.endsWith('.xml')) { q.bytes = f.bytes; return }
    def t = f.getText('UTF-8')
    if (f.parentFile.name.startsWith('values')) {
      t = t.replaceAll(/(?s)<macro name="[^"]+">.*?<\/macro>/, '')
      t = t.replaceAll(/<dimen name="([^"]+)">\s*([-0-9.]+%p?)\s*<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
      t = t.replaceAll(/<id name="([^"]+)"\s*(\/>|>\s*<\/id>)/, '<item type="id" name="$1"/>')
      t = t.replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"\s*\/>/, '<attr name="$1"/>')
      t = t.replaceAll(/(?s)(<declare-styleable[^>]*>)(.*?)(<\/declare-styleable>)/) { all, open, body, close ->
        def seen = [] as Set, kept = []
        (body =~ /(?s)<attr\b[^>]*?(\/>|>.*?<\/attr>)/).each { a ->
          def n = (a[0] =~ /name="([^"]+)"/)[0][1]
          if (n.startsWith('android:') && !fwAttrs.contains(n.substring(8))) { dropped << [(open =~ /name="([^"]+)"/)[0][1], n.substring(8)]; return }
          if (seen.add(n)) kept << a[0]
        }
        Matcher.quoteReplacement(open + kept.join('\n') + close)
      }
    } else {
      t = t.replace('"@id/', '"@+id/')
    }
    t = t.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> Matcher.quoteReplacement(macros[n]) }
    q.setText(t, 'UTF-8')
  }
  def missing = (referenced - defined).sort()
  if (missing) {
    def d = new File(out, 'zz-missing-attrs/values'); d.mkdirs()
    new File(d, 'attrs.xml').text = '<resources>\n' + missing.collect { "<attr name=\"$it\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n" }.join('') + '</resources>\n'
  }
  dropped
}

// Styleable attrs newer than the API 29 table (android:lStar) go back into R with their ids from android-all,
// so library code that reads them (ColorStateListItem_android_lStar) links under Robolectric.
def addFrameworkAttrs(File rDir, Set dropped) {
  def jar = project.artifacts.find { it.artifactId == 'android-all' }.file
  def fwR = new URLClassLoader([jar.toURI().toURL()] as URL[], (ClassLoader) null).loadClass('android.R$attr')
  rDir.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def t = f.getText('UTF-8')
    dropped.each { s, n ->
      int a = t.indexOf("int[] ${s} = {".toString()); if (a < 0) return
      int open = t.indexOf('{', a) + 1, close = t.indexOf('};', open), end = t.indexOf('public static final int[] ', close)
      if (end < 0) end = t.lastIndexOf('};')
      def ids = t.substring(open, close).split(',')*.trim().findAll { it }.collect { Integer.decode(it) }
      int id = fwR.getField(n).getInt(null), k = ids.count { it < id }
      ids.add(k, id)
      def rest = t.substring(close + 2, end).replaceAll(/(int ${s}_\w+ = )(\d+);/) { m, p, i -> p + ((i as int) < k ? i : (i as int) + 1) + ';' }
      t = t.substring(0, open) + ' ' + ids.collect { String.format('0x%08x', it) }.join(', ') + ' };' + rest +
          "public static final int ${s}_android_${n} = ${k};\n        " + t.substring(end)
    }
    f.setText(t, 'UTF-8')
  }
}
