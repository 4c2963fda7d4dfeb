/*
 * Runs the anagram search on the first command-line argument, lower-cased and stripped of spaces,
 * prints each result list, and then prints the elapsed milliseconds.
 */
package milanor;

public class CLI {

    public static void main(String[] args) {
        long początek = System.currentTimeMillis();
        Anagramy.zróbAnagramy(
                new Wielozbiuf3rLiter(
                        args[0]
                        .toLowerCase()
                        .replaceAll(" ", "")),
                Su142owa.dajSłowa(),
                System.out::println,
                x -> {});
        long koniec = System.currentTimeMillis();
        System.out.println("---> " + (koniec - początek));
    }

}
