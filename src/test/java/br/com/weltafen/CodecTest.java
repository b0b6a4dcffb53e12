/*
 * Checks Codec and Decodec: the layout of a code, a round trip for odd and even password lengths,
 * and the dialog raised for a malformed code.
 */
package br.com.weltafen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CodecTest {

	@Test
	void codigoGuardaSenhaEmbaralhadaESeuTamanho() {
		String codigo = new Codec().criarCodigo("abcde");
		// Expects the five letters rearranged after the ¬ mark, followed by [: and the length 5.
		assertTrue(codigo.contains("¬dbeca[:5"), codigo);
	}

	@Test
	void senhaVoltaDoCodigoComTamanhoImparEPar() {
		for (String senha : new String[] { "abcde", "s3nh@Ç¢!" }) {
			String codigo = new Codec().criarCodigo(senha);
			assertEquals(senha, new Decodec().receberDados(codigo));
		}
	}

	@Test
	void codigoSemMarcaAntesDoColcheteMostraMensagem() throws Exception {
		// Started before the call, so the dialog raised during it is answered from another thread.
		var mensagem = RespostaDialogo.responder(0);
		assertNull(new Decodec().receberDados("abc[:3def¬ghi"));
		assertEquals("Seu código está incorreto.", mensagem.get());
	}
}
