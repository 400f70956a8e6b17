import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Build step, only while some first-commit files do not compile yet: copies src/main/java into
 * the folder that is compiled, leaving out the files named in the list (one path a line, relative
 * to the project). Deleted together with the list once the list is empty.
 * Arguments: list, source folder, output folder.
 */
public class CopySources {
    public static void main(String[] args) throws Exception {
        Path list = Paths.get(args[0]), src = Paths.get(args[1]), out = Paths.get(args[2]);
        Set<Path> skip = Files.readAllLines(list).stream().map(String::trim).filter(l -> !l.isEmpty())
                .map(l -> Paths.get(l).toAbsolutePath().normalize()).collect(Collectors.toSet());
        if (Files.exists(out)) try (Stream<Path> s = Files.walk(out)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
        int copied = 0;
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                if (skip.contains(p.toAbsolutePath().normalize())) continue;
                Path to = out.resolve(src.relativize(p));
                Files.createDirectories(to.getParent());
                Files.copy(p, to);
                copied++;
            }
        }
        System.out.println("[CopySources] " + copied + " files, " + skip.size() + " left out (" + list + ")");
    }
}
