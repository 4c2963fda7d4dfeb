/*
 * Splits a letter multiset into dictionary words and reports each split as a list of words.
 * zróbAnagramy keeps only the words that fit inside the target, subtracts each one in turn and
 * recurses on the remaining letters. It wraps the result callback so that sklej appends the outer
 * word to each list that comes back from the inner call.
 */
package milanor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

public class Anagramy {

    public static String[] wybierzSłowaZawarteW(String[] źródło, Wielozbiuf3rLiter nadzbiór) {
        return Arrays.stream(źródło)
                .parallel()
                .filter(słowo -> nadzbiór.czyJestNadzbiorem(new Wielozbiuf3rLiter(słowo)))
                .toArray(String[]::new);
    }

    public static List<String> sklej(List<String> lista, String nowyElement) {
        List<String> wynik = new ArrayList<>(lista.size() + 1);
        wynik.addAll(lista);
        wynik.add(nowyElement);
        return Collections.unmodifiableList(wynik);
    }

    public static void zróbAnagramy(Wielozbiuf3rLiter cel, String[] słowa, Consumer<List<String>> mam, Consumer<Boolean> postęp) {
        String[] wybraneSłowa = Anagramy.wybierzSłowaZawarteW(słowa, cel);
        // A branch with no fitting word is a dead end and is reported to postęp as false; each
        // full match reports true.
        if (wybraneSłowa.length == 0) {
            postęp.accept(false);
            return;
        } else {
            for (String podsłowo : wybraneSłowa) {
                Wielozbiuf3rLiter zostało = cel.minus(new Wielozbiuf3rLiter(podsłowo));
                if (zostało.czyPusty()) {
                    mam.accept(Collections.singletonList(podsłowo));
                    postęp.accept(true);
                } else {
                    // Keeping only words not less than podsłowo makes each combination appear in
                    // one order only. podsłowo itself stays in the list, so it can repeat.
                    String[] okrojoneSłowa = Arrays.stream(wybraneSłowa).filter(t -> t.compareTo(podsłowo) >= 0).toArray(String[]::new);
                    zróbAnagramy(zostało, okrojoneSłowa, a -> mam.accept(sklej(a, podsłowo)), postęp);
                }
            }
        }
    }

}
